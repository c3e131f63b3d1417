/*
 * Builds an .xlsx workbook from a list of objects and streams it to an HTTP response as a file
 * download. The column spec is a JSON array whose entries give a header "title" and an object
 * "field". Row 0 holds the titles, and each object fills one row below, with cell values read by
 * field name through ReflectionUtils. cellStyleOfData and defaultFont supply the one style shared
 * by every header and data cell.
 */
package com.drarera.utils.base;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.codehaus.jackson.map.ObjectMapper;

public class ExcelUtils {

    public static Log log = LogFactory.getLog(ExcelUtils.class);


    public static void exportExcel(final String fileName, final String rowNames, final List<?> ts, final HttpServletResponse response) throws IOException {
        ServletOutputStream out = null;
        // rowNames must be a JSON array of objects. The raw ArrayList target makes Jackson read
        // each entry as a map, so [{"title":"Name","field":"name"}] gives one column headed Name
        // that reads field name.
        List<Map<String, String>> columns = new ObjectMapper().readValue(rowNames,
                new ArrayList<Map<String, String>>().getClass());
        // 创建excel工作簿
        XSSFWorkbook workbook = new XSSFWorkbook();
        // 创建Sheet工作表
        XSSFSheet sheet = workbook.createSheet("sheet");
        // Width is in characters and applies to every column not sized on its own.
        sheet.setDefaultColumnWidth(15);

        // 设置样式
        CellStyle dataStyle = ExcelUtils.cellStyleOfData(workbook);
        // 创建数据行Row
        XSSFRow row = sheet.createRow(0);
        // 填充行标题头
        for (int i = 0; i < columns.size(); i++) {
            // Header cell i matches spec entry i, and data cell j below uses the same index, which
            // keeps titles and values aligned.
            XSSFCell cell = row.createCell(i);
            cell.setCellValue(columns.get(i).get("title"));
            cell.setCellStyle(dataStyle);
        }
        // 填充单元格数据
        for (int i = 0; i < ts.size(); i++) {
            // 每遍历一个数据创建一个数据行
            row = sheet.createRow(i + 1);
            Object item = ts.get(i);
            // 遍历一个数据对象中的字段属性值
            for (int j = 0; j < columns.size(); j++) {
                XSSFCell cell = row.createCell(j);
                String field = columns.get(j).get("field");
                // Values that Utils.isEmpty reports as empty become an empty cell. Others are
                // written as their String.valueOf text, so every cell is a string cell, numbers
                // included.
                String cellvalue = String.valueOf(Utils.isEmpty(ReflectionUtils.getFieldValue(item, field)) ? "" : ReflectionUtils.getFieldValue(item, field));
                cell.setCellValue(cellvalue);
                cell.setCellStyle(dataStyle);
            }
        }

        // 使用输出流输出到文件
        response.setHeader("Content-Disposition", "attachment;filename=" + new String(fileName.getBytes("UTF-8"), "ISO8859_1"));
        // 指明response的返回对象是文件流
        response.setContentType("application/octet-stream");
        // The filename header above re-reads the UTF-8 bytes as ISO-8859-1 so each byte passes
        // through the header unchanged. Headers are set before getOutputStream because writing the
        // body commits the response.
        out = response.getOutputStream();
        workbook.write(out);
        out.flush();
    }


    /**
     * 设置单元格样式字体
     *
     * @param workbook
     * @return
     */
    public static CellStyle cellStyleOfData(Workbook workbook) {
        // Each call creates a new style and font, so one returned style is reused for all cells
        // rather than made per cell.
        CellStyle style = workbook.createCellStyle();
        Font font = workbook.createFont();
        defaultFont(font);
        style.setFont(font);
        // Thin left and right borders with no top or bottom border draw vertical column lines
        // only.
        style.setBorderLeft(CellStyle.BORDER_THIN); // 左边框
        style.setBorderRight(CellStyle.BORDER_THIN); // 右边框
        style.setBorderTop(CellStyle.BORDER_NONE); // 上边框
        style.setBorderBottom(CellStyle.BORDER_NONE); // 下边框
        style.setAlignment(CellStyle.ALIGN_LEFT); // 水平居左

        return style;

    }

    //默认字体
    public static void defaultFont(Font font) {
        // Text is 10-point and black.
        font.setFontHeightInPoints((short) 10);
        font.setColor(IndexedColors.BLACK.getIndex());
    }
}
