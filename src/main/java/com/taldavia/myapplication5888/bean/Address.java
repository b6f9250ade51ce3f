/*
 * A three-level place tree. Each province (Prievnce) holds its cities and each city holds its
 * towns, with a name and an id at every level. All the nested classes are Serializable, so a whole
 * tree can be put into a Bundle or Intent extra.
 */
package com.taldavia.myapplication5888.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class Address implements Serializable {

    public static class Prievnce implements Serializable {

        public String addressName;
        /**
         * Null until it is set, so code walking the tree must check it before reading any cities.
         */
        public ArrayList<Prievnce.CityAddress> cityAddress;
        /**
         * At this level id has a setter but no getter, so it is read through the public field.
         */
        public int id;

        public String getAddressName() {
            return addressName;
        }

        public ArrayList<Prievnce.CityAddress> getCityAddress() {
            return cityAddress;
        }

        public void setAddressName(String addressName) {
            this.addressName = addressName;
        }

        public void setCityAddress(ArrayList<Prievnce.CityAddress> cityAddress) {
            this.cityAddress = cityAddress;
        }

        public void setId(int id) {
            this.id = id;
        }

        public static class CityAddress implements Serializable {

            public String addressName;
            public int id;
            /**
             * Null until it is set. getTownAddress returns this same list object, so changes made
             * by a caller show up here.
             */
            public ArrayList<Prievnce.CityAddress.TownAddress> townAddress;

            public String getAddressName() {
                return addressName;
            }

            public ArrayList<Prievnce.CityAddress.TownAddress> getTownAddress() {
                return townAddress;
            }

            public void setAddressName(String addressName) {
                this.addressName = addressName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTownAddress(ArrayList<Prievnce.CityAddress.TownAddress> townAddress) {
                this.townAddress = townAddress;
            }

            public static class TownAddress implements Serializable {

                /**
                 * At the leaf level id has a getter but no setter, so it is written through the
                 * public field.
                 */
                public String addressName;
                public int id;

                public String getAddressName() {
                    return addressName;
                }

                public int getId() {
                    return id;
                }

                public void setAddressName(String addressName) {
                    this.addressName = addressName;
                }
            }
        }
    }
}
