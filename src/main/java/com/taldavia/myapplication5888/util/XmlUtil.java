/*
 * Reads the bundled asset Address.xml with an XML pull parser and builds a province, city and town
 * tree from it. pullXml keeps the current province, the current city and their child lists as
 * locals across parser events. A start tag opens a new node, and a text-bearing tag fills in that
 * node's name. The matching end tag attaches the finished child list and adds the node to its
 * parent's list. Any exception is printed and null is returned, and the stream is closed in every
 * case.
 */
package com.taldavia.myapplication5888.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.taldavia.myapplication5888.bean.Address;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlUtil {


    /**
     * Expects p elements holding pn and c, and c elements holding cn and d; the first attribute of
     * each p and c must be an integer id, otherwise NumberFormatException leads to a null result.
     */
    public static List<Address.Prievnce> pullXml(Context context){
        InputStream is = null;
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser pullParser = factory.newPullParser();
            AssetManager assetManager =  context.getAssets();
            is = assetManager.open("Address.xml");
            pullParser.setInput(is, "UTF-8");
            int type = 0;
            type = pullParser.getEventType();
            ArrayList<Address.Prievnce> p = null;
            Address.Prievnce prievnce = null;

            ArrayList<Address.Prievnce.CityAddress> c= null;
            Address.Prievnce.CityAddress cityAddress = null;

            ArrayList<Address.Prievnce.CityAddress.TownAddress> d = null;
            Address.Prievnce.CityAddress.TownAddress townAddress = null;
            while(type != XmlPullParser.END_DOCUMENT){
                switch (type) {
                    case XmlPullParser.START_DOCUMENT:
                        // The list is created at document start, so a file with no p elements
                        // yields an empty list rather than null.
                        p = new ArrayList<>();
                        break;
                    case XmlPullParser.START_TAG:
                        if("p".equals(pullParser.getName())){
                            // Each province starts a fresh city list, and each city a fresh town
                            // list, so children never carry over into the next parent.
                            c = new ArrayList<>();
                            prievnce = new Address.Prievnce();
                            prievnce.setId(Integer.parseInt(pullParser.getAttributeValue(0)));
                        }else if("pn".equals(pullParser.getName())){
                            // nextText returns the element's text and leaves the parser on that
                            // element's end tag.
                            prievnce.setAddressName(pullParser.nextText());
                        }else if("c".equals(pullParser.getName())){
                            d = new ArrayList<>();
                            cityAddress = new Address.Prievnce.CityAddress();
                            cityAddress.setId(Integer.parseInt(pullParser.getAttributeValue(0)));
                        }else if ("cn".equals(pullParser.getName())){
                            cityAddress.setAddressName(pullParser.nextText());
                        }else if("d".equals(pullParser.getName())){
                            townAddress = new Address.Prievnce.CityAddress.TownAddress();
                            townAddress.setAddressName(pullParser.nextText());
                            d.add(townAddress);
                        }else if ("tn".equals(pullParser.getName())){

                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if("d".equals(pullParser.getName())){
                            d.add(townAddress);
                        }else if("c".equals(pullParser.getName())){
                            cityAddress.setTownAddress(d);
                            c.add(cityAddress);

                        }else if("p".equals(pullParser.getName())){
                            prievnce.setCityAddress(c);
                            p.add(prievnce);
                        }
                        break;
                }
                type = pullParser.next();
            }
            return p;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
    }


}
