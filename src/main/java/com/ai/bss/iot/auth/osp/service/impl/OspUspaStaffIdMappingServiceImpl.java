/*
 * Implements the mapping service on top of the JPA repository. Saving passes the entity straight
 * to the repository, and the lookup reads every row and folds it into a map from application ID to
 * staff ID.
 */
package com.ai.bss.iot.auth.osp.service.impl;

import com.ai.bss.iot.auth.osp.model.OspUspaStaffIdMapping;
import com.ai.bss.iot.auth.osp.repository.OspUspaStaffIdMappingRepository;
import com.ai.bss.iot.auth.osp.service.OspUspaStaffIdMappingService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * OSP与USPA员工ID映射Service实现类
 *
 */
@Service
public class OspUspaStaffIdMappingServiceImpl implements OspUspaStaffIdMappingService {

    @Autowired
    OspUspaStaffIdMappingRepository ospUspaStaffIdMappingRepository;

    /**
     * 保存OSP与USPA员工ID映射
     * @param ospUspaStaffIdMapping
     */
    @Override
    public OspUspaStaffIdMapping saveOspUspaStaffIdMapping(OspUspaStaffIdMapping ospUspaStaffIdMapping) {
        return ospUspaStaffIdMappingRepository.save(ospUspaStaffIdMapping);
    }

    /**
     * 查询OSP与USPA员工ID映射
     */
    private List<OspUspaStaffIdMapping> findOspUspaStaffIdMappings() {
        return ospUspaStaffIdMappingRepository.findAll();
    }

    /**
     * 获取OSP与USPA员工ID映射
     */
    @Override
    public Map<String, String> getOspUspaStaffIdMappings() {
        // Loads the whole table on each call; no filtering or caching happens here.
        List<OspUspaStaffIdMapping> ospUspaStaffIdMappings = findOspUspaStaffIdMappings();
        Map<String, String> mappings = new HashMap<>();
        // An empty table yields an empty map, never null, which the manager's isEmpty check
        // depends on before it falls back to configuration.
        if (!CollectionUtils.isEmpty(ospUspaStaffIdMappings)) {
            for (OspUspaStaffIdMapping ospUspaStaffIdMapping : ospUspaStaffIdMappings) {
                // If two rows share an application ID, the first one returned by findAll keeps its
                // staff ID.
                mappings.putIfAbsent(ospUspaStaffIdMapping.getApplicationId(), ospUspaStaffIdMapping.getStaffId());
            }
        }

        return mappings;
    }
}
