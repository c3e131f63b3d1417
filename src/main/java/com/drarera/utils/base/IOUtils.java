/*
 * Reads a properties file into a plain map of string keys and values, and writes such a map back
 * as a properties file. Both directions go through java.util.Properties, so the file format,
 * escaping and comment header follow its load and store rules.
 */
package com.drarera.utils.base;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * Description:本地配置文件IO工具类
 **/
public class IOUtils {


    /**
     * 读取配置文件中的键值对
     *
     * @param paramFile
     * @return Map<String, String>
     */
    public static Map<String, String> inputFile(String paramFile) throws Exception {
        // The returned map is a separate copy; changing it does not touch the file unless
        // outputFile writes it back.
        Map<String, String> info = new HashMap<String, String>();
        //创建属性类的对象
        Properties props = new Properties();
        //根据当前的路径使用字节输入流读取配置文件
        FileInputStream input = new FileInputStream(paramFile);
        //调用属性对象的加载方法，加载流对象，解析成键值对
        props.load(input);
        //通过遍历，获取属性类中的每一个键值对对象，通过键值对对象获取相应的键和值，保存到集合中
        Iterator<String> iterator = props.stringPropertyNames().iterator();
        // stringPropertyNames returns only keys whose key and value are both strings, which holds
        // for everything load reads from a file.
        while (iterator.hasNext()) {
            String key = iterator.next();
            info.put(key, props.getProperty(key));
        }
        input.close();
        return info;
    }

    /**
     * 将内存数据写入到文本中
     *
     * @param paramFile
     * @param info
     * @return void
     */
    public static void outputFile(String paramFile, Map<String, String> info) throws IOException {
        //创建属性类的对象
        Properties props = new Properties();
        //根据指定的路径使用字节输出流往配置文件中保存信息,false表示会覆盖原来内容。
        try (FileOutputStream output = new FileOutputStream(paramFile, false)) {
            //通过属性对象对配置文件进行修改
            for (String key : info.keySet()) {
                // Properties rejects null keys and values, so a null entry in info throws
                // NullPointerException after the file has already been truncated. store writes
                // entries in hash order, not in the map's order.
                props.setProperty(key, info.get(key));
            }
            //调用属性对象的保存方法，给配置文件添加一个注释，文件会自动保存
            props.store(output, "The New properties file Annotations\nTest For Save!");
        }
    }
}
