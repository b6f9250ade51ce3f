/*
 * Stores one RankChoseBean.ResultBean in SPUtil preferences: it Java-serialises the bean,
 * Base64-encodes the bytes into a string under a fixed key, and obtain reverses these steps from
 * the same key. Each Save overwrites the previous value. IO and class-lookup errors are printed
 * and swallowed, so obtain returns null when they occur.
 */
package com.taldavia.myapplication5888.util;

import android.util.Base64;

import com.taldavia.myapplication5888.bean.RankChoseBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SpSaveObject {
    /**
     * The bean must be Serializable. Otherwise writeObject throws NotSerializableException, an
     * IOException, which is caught here, and nothing is stored.
     */
    public static void Save(RankChoseBean.ResultBean rankChoseBean){
        String SSSS = null;
        try {
            // 创建 ByteArrayOutputStream 对象
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // 创建 ObjectOutputStream 对象
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // 保存对象
            oos.writeObject(rankChoseBean);
            // 将对象放到保存数据中
            SSSS=new String(Base64.encode(baos.toByteArray(),Base64.DEFAULT));
            // 关闭各种输出流
            baos.close();
            oos.close();
            //行业信息存储
            SPUtil.getInstance().put("行业",SSSS);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public static RankChoseBean.ResultBean obtain(){
        RankChoseBean.ResultBean  rankChoseBean = null;
        try {
            // Both the encode and decode steps use Base64.DEFAULT, so the string written by Save
            // decodes back to the same serialised bytes.
            byte[] base64 = Base64.decode(SPUtil.getInstance().getString("行业").getBytes(), Base64.DEFAULT);
            // 创建一个字节数组输入流并包装数据
            ByteArrayInputStream bais = new ByteArrayInputStream(base64);
            // 创建一个对象输入流
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 得到读取的对象
            rankChoseBean = (RankChoseBean.ResultBean) ois.readObject();
            // 关闭各种输入流
            bais.close();
            ois.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Returns null if the stored value could not be decoded or deserialised.
        return rankChoseBean;
    }
}
