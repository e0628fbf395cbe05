/*
 * Supplies the list of whitelisted IP addresses and loads it once. Table rows from the service are
 * preferred, and the configured items are used when the table returns nothing.
 */
package com.ai.bss.iot.auth.white.list;

import com.ai.bss.iot.auth.config.AuthWhiteListItemProperties;
import com.ai.bss.iot.auth.white.list.model.AuthWhiteList;
import com.ai.bss.iot.auth.white.list.service.AuthWhiteListService;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * auth white list manager
 *
 */
@Component
public class AuthWhiteListManager {

    private static final Logger log = LoggerFactory.getLogger(AuthWhiteListManager.class);
    @Autowired
    AuthWhiteListService authWhiteListService;
    @Autowired
    AuthWhiteListItemProperties authWhiteListItemProperties;

    /**
     * Cache for the list; an empty value makes the next call reload.
     */
    private List<String> authWhiteLists = new ArrayList<>();

    public List<String> getAuthWhiteLists() {
        if (authWhiteLists.isEmpty()) {
            List<AuthWhiteList> authWhiteListObjects = authWhiteListService.findAuthWhiteLists();
            if (CollectionUtils.isEmpty(authWhiteListObjects)) {
                // The configured list is stored as returned, so if it is empty the table is
                // queried again on the next call.
                authWhiteLists = authWhiteListItemProperties.getItems();
                return authWhiteLists;
            }
            // Keeps one IP address per row, duplicates included, in the service's order.
            authWhiteLists = authWhiteListObjects.stream().map(AuthWhiteList::getIpAddress).collect(Collectors.toList());
        }
        return authWhiteLists;
    }

}
