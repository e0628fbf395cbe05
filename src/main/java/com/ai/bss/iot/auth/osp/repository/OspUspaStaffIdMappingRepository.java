package com.ai.bss.iot.auth.osp.repository;

import com.ai.bss.iot.auth.osp.model.OspUspaStaffIdMapping;

import java.io.Serializable;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * OSP与USPA员工ID映射Repository
 *
 */
@Repository
public interface OspUspaStaffIdMappingRepository extends JpaRepository<OspUspaStaffIdMapping, Serializable> {
}
