/*
 * Binds the osp.uspa.staff.id.mappings list from Spring configuration into a bean; the list starts
 * empty, so the getter returns an empty list, not null, when nothing is configured.
 */
package com.ai.bss.iot.auth.config;

import java.util.ArrayList;
import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * OSP与USPA员工ID映射配置项（osp.uspa.staff.id.mappings，格式：应用ID:员工ID）
 *
 */
@Component
@ConfigurationProperties(prefix = "osp.uspa.staff.id")
public class OspUspaStaffIdMappingProperties {

    private List<String> mappings = new ArrayList<>();

    public List<String> getMappings() {
        return mappings;
    }

    public void setMappings(List<String> mappings) {
        this.mappings = mappings;
    }
}
