/*
 * Integration tests checking that the white-list manager returns the IP addresses stored in the
 * table and falls back to the configured items when the table is empty.
 */
package com.ai.bss.iot.auth.white.list;

import com.ai.bss.iot.auth.white.list.model.AuthWhiteList;
import com.ai.bss.iot.auth.white.list.service.AuthWhiteListService;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.annotation.DirtiesContext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

/**
 * The context is rebuilt after each method, so the two saved rows do not carry into the
 * empty-table test.
 */
@SpringBootTest
@DirtiesContext(classMode = DirtiesContext.ClassMode.AFTER_EACH_TEST_METHOD)
class AuthWhiteListManagerTest {

    @Autowired
    AuthWhiteListService authWhiteListService;

    @Autowired
    AuthWhiteListManager authWhiteListManager;

    @Test
    void rowsOfTheTableAreTheWhiteList() {
        for (String ipAddress : List.of("198.51.100.1", "198.51.100.2")) {
            AuthWhiteList authWhiteList = new AuthWhiteList();
            authWhiteList.setIpAddress(ipAddress);
            authWhiteListService.saveAuthWhiteList(authWhiteList);
        }
        List<AuthWhiteList> rows = authWhiteListService.findAuthWhiteLists();
        assertEquals(2, rows.size());
        // Each row has an id after saving, because the database assigns it on insert.
        rows.forEach(row -> assertNotNull(row.getId()));
        // The manager returns the IP addresses in the order they were saved, and the configured
        // items are not added to them.
        assertEquals(List.of("198.51.100.1", "198.51.100.2"), authWhiteListManager.getAuthWhiteLists());
    }

    @Test
    void emptyTableGivesTheConfiguredItems() {
        // With no rows, the result is the configured items in order.
        assertEquals(List.of("192.0.2.1", "192.0.2.2"), authWhiteListManager.getAuthWhiteLists());
    }
}
