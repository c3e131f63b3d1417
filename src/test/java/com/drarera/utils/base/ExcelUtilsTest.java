/*
 * Exports two Ship objects as an xlsx into a mock servlet response, then reads the workbook back
 * to check the headers, the title row and one row per object. The columns come from a JSON array
 * of title/field pairs. Ship inherits its private name field from Vessel, so the export has to
 * read inherited private fields.
 */
package com.drarera.utils.base;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class ExcelUtilsTest {

    public static class Vessel {
        private String name;
    }

    public static class Ship extends Vessel {
        private Long mmsi;

        Ship(String name, Long mmsi) {
            ((Vessel) this).name = name;
            this.mmsi = mmsi;
        }
    }

    @Test
    public void writesTitleRowAndOneRowPerObjectAsAttachment() throws Exception {
        MockHttpServletResponse response = new MockHttpServletResponse();
        ExcelUtils.exportExcel("船舶.xlsx", "[{\"title\":\"名称\",\"field\":\"name\"},{\"title\":\"MMSI\",\"field\":\"mmsi\"}]",
                Arrays.asList(new Ship("Alpha", 412000001L), new Ship(null, 412000002L)), response);

        // a browser reads the ISO-8859-1 header bytes back as UTF-8
        String disposition = response.getHeader("Content-Disposition");
        assertEquals("attachment;filename=船舶.xlsx",
                new String(disposition.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        assertEquals("application/octet-stream", response.getContentType());

        Sheet sheet = new XSSFWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheetAt(0);
        // getLastRowNum is zero-based, so 2 means the title row plus two data rows.
        assertEquals(2, sheet.getLastRowNum());
        assertRow(sheet.getRow(0), "名称", "MMSI");
        assertRow(sheet.getRow(1), "Alpha", "412000001");
        // A null name is expected as an empty string cell, and the Long mmsi as its decimal text.
        assertRow(sheet.getRow(2), "", "412000002");
    }

    private static void assertRow(Row row, String... values) {
        // getLastCellNum is one past the last cell index, so it equals the column count.
        assertEquals(values.length, row.getLastCellNum());
        for (int i = 0; i < values.length; i++) {
            assertEquals(values[i], row.getCell(i).getStringCellValue());
        }
    }
}
