/*
 * JPA entity for one whitelist row in CB_AUTH_WHITE_LIST, holding an IP address and a remark under
 * a generated key.
 */
package com.ai.bss.iot.auth.white.list.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * auth white list 表
 *
 */
@Entity
@Table(name = "CB_AUTH_WHITE_LIST")
public class AuthWhiteList {

    /**
     * Left null on new entities; the database's identity column assigns it on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "AUTH_WHITE_LIST_ID")
    private Long id;

    /**
     * Read by AuthWhiteListManager as the whitelist entry.
     */
    @Column(name = "IP_ADDRESS")
    private String ipAddress;

    @Column(name = "REMARK")
    private String remark;

    /**
     * No-argument constructor that JPA needs to instantiate rows.
     */
    public AuthWhiteList() {

    }

    public Long getId() {
        return id;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getRemark() {
        return remark;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
