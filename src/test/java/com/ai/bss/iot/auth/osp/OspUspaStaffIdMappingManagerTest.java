/*
 * Integration tests checking that the staff-ID manager reads from the mapping table when it has
 * rows and falls back to the configured pairs when it is empty.
 */
package com.ai.bss.iot.auth.osp;

import com.ai.bss.iot.auth.osp.model.OspUspaStaffIdMapping;
import com.ai.bss.iot.auth.osp.service.OspUspaStaffIdMappingService;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.annotation.DirtiesContext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * The context is rebuilt after each test, so the next test starts from a fresh context.
 */
@SpringBootTest
@DirtiesContext(classMode = DirtiesContext.ClassMode.AFTER_EACH_TEST_METHOD)
class OspUspaStaffIdMappingManagerTest {

    @Autowired
    OspUspaStaffIdMappingService ospUspaStaffIdMappingService;

    @Autowired
    OspUspaStaffIdMappingManager ospUspaStaffIdMappingManager;

    @Test
    void tableMappingsWinAndTheFirstSavedRowOfAnApplicationCounts() {
        // Two rows share app1, which shows which row wins on a duplicate application ID.
        for (String staffId : new String[] {"rowStaff1", "rowStaff2"}) {
            OspUspaStaffIdMapping mapping = new OspUspaStaffIdMapping();
            mapping.setApplicationId("app1");
            mapping.setStaffId(staffId);
            ospUspaStaffIdMappingService.saveOspUspaStaffIdMapping(mapping);
        }
        // The map keeps the first saved row, so app1 maps to rowStaff1 and rowStaff2 is dropped.
        assertEquals(Map.of("app1", "rowStaff1"), ospUspaStaffIdMappingService.getOspUspaStaffIdMappings());
        assertEquals("rowStaff1", ospUspaStaffIdMappingManager.getStaffId("app1"));
        // With an empty table, app2 resolves to staff2 from the configuration, but here it is
        // null; so table rows replace the configured pairs entirely instead of merging with them.
        assertNull(ospUspaStaffIdMappingManager.getStaffId("app2"));
    }

    @Test
    void emptyTableGivesTheConfiguredPairs() {
        assertEquals("staff1", ospUspaStaffIdMappingManager.getStaffId("app1"));
        assertEquals("staff2", ospUspaStaffIdMappingManager.getStaffId("app2"));
        assertNull(ospUspaStaffIdMappingManager.getStaffId("unknown"));
    }
}
