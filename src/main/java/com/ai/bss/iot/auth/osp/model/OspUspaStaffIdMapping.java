/*
 * JPA entity for one row that links an application ID to a staff ID; the service layer saves these
 * rows and reads them back as a map from application ID to staff ID.
 */
package com.ai.bss.iot.auth.osp.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * OSP与USPA员工ID映射表
 *
 */
@Entity
@Table(name = "CB_OSP_USPA_STAFF_ID_MAPPING")
public class OspUspaStaffIdMapping {

    /**
     * The database fills this identity column on insert, so a new object has a null id until it
     * has been saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "OSP_USPA_STAFF_ID_MAPPING_ID")
    private Long id;

    @Column(name = "APPLICATION_ID")
    private String applicationId;

    @Column(name = "STAFF_ID")
    private String staffId;

    /**
     * JPA needs this no-argument constructor to build rows it loads; callers set the two string
     * fields through the setters.
     */
    public OspUspaStaffIdMapping() {

    }

    public Long getId() {
        return id;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

}
