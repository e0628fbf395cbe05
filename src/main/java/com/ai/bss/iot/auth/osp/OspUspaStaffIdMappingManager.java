/*
 * Resolves a USPA staff ID for an application or customer ID through a lookup map built on demand.
 * Mapping-table rows, fetched through the service, take priority; only when the table is empty are
 * configured "applicationId:staffId" strings parsed into a field that later calls reuse.
 */
package com.ai.bss.iot.auth.osp;

import com.ai.bss.iot.auth.config.OspUspaStaffIdMappingProperties;
import com.ai.bss.iot.auth.osp.service.OspUspaStaffIdMappingService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * OSP与USPA员工ID映射管理器
 *
 */
@Component
public class OspUspaStaffIdMappingManager {

    private static final Logger log = LoggerFactory.getLogger(OspUspaStaffIdMappingManager.class);
    @Autowired
    OspUspaStaffIdMappingService ospUspaStaffIdMappingService;

    @Autowired
    OspUspaStaffIdMappingProperties ospUspaStaffIdMappingProperties;

    private Map<String, String> ospUspaStaffIdMappings = new HashMap<>();

    /**
     * 委托获取OSP与USPA员工ID映射
     * 优先使用数据库中的映射，为空时使用配置项（格式：应用ID:员工ID）
     */
    private Map<String, String> getOspUspaStaffIdMappings() {
        if (CollectionUtils.isEmpty(ospUspaStaffIdMappings)) {
            Map<String, String> tableMappings = ospUspaStaffIdMappingService.getOspUspaStaffIdMappings();
            if (!tableMappings.isEmpty()) {
                // Returned without being stored, so the table is queried again on every call while
                // it has rows.
                return tableMappings;
            }
            List<String> propertiesMappings = ospUspaStaffIdMappingProperties.getMappings();
            if (!CollectionUtils.isEmpty(propertiesMappings)) {
                for (String mapping : propertiesMappings) {
                    // For example "app1:s9" maps app1 to s9; an entry without a colon makes map[1]
                    // throw.
                    String[] map = mapping.split(":");
                    // For a duplicate application ID the first entry listed wins.
                    ospUspaStaffIdMappings.putIfAbsent(map[0], map[1]);
                }
            }
        }

        return ospUspaStaffIdMappings;
    }

    /**
     * 根据应用或客户ID获取USPA员工ID
     * @param applicationId 应用或客户ID
     * @return 返回USPA员工ID
     */
    public String getStaffId(String applicationId) {
        return getOspUspaStaffIdMappings().get(applicationId);
    }
}
