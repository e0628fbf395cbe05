package com.ai.bss.iot.auth.white.list.service;

import com.ai.bss.iot.auth.white.list.model.AuthWhiteList;

import java.util.List;

/**
 * auth white list 数据库操作
 *
 */
public interface AuthWhiteListService {
    /**
     * 保存白名单列表
     *
     * @param authWhiteList
     */
    AuthWhiteList saveAuthWhiteList(AuthWhiteList authWhiteList);

    /**
     * 查询接入认证白名单列表
     */
    List<AuthWhiteList> findAuthWhiteLists();
}
