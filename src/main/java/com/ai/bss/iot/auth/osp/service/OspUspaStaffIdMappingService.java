package com.ai.bss.iot.auth.osp.service;

import com.ai.bss.iot.auth.osp.model.OspUspaStaffIdMapping;

import java.util.Map;

/**
 * OSP与USPA员工ID映射Service接口
 *
 */
public interface OspUspaStaffIdMappingService {
    /**
     * 保存OSP与USPA员工ID映射
     *
     * @param ospUspaStaffIdMapping
     */
    OspUspaStaffIdMapping saveOspUspaStaffIdMapping(OspUspaStaffIdMapping ospUspaStaffIdMapping);

    /**
     * 获取OSP与USPA员工ID映射
     */
    Map<String, String> getOspUspaStaffIdMappings();
}
