package com.ai.bss.iot.auth.white.list.repository;

import com.ai.bss.iot.auth.white.list.model.AuthWhiteList;

import java.io.Serializable;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * auth white list 数据库操作
 *
 */
@Repository
public interface AuthWhiteListRepository extends JpaRepository<AuthWhiteList, Serializable> {
}
