/*
 * Binds the auth.white.list.items list from Spring configuration into a bean; the list starts
 * empty, so the getter returns an empty list when the property is absent.
 */
package com.ai.bss.iot.auth.config;

import java.util.ArrayList;
import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 接入认证白名单配置项（auth.white.list.items）
 *
 */
@Component
@ConfigurationProperties(prefix = "auth.white.list")
public class AuthWhiteListItemProperties {

    /**
     * Spring's binder replaces or fills this list; the tests show the manager uses these items
     * only while the white-list table has no rows.
     */
    private List<String> items = new ArrayList<>();

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }
}
