/*
 * A Serializable record of a product: barcode, brand, dimensions, gross weight, spec, type,
 * picture, name, and the producing firm's name, address and status. Every attribute is a String
 * with a plain getter and setter. No parsing or validation takes place, so numeric-looking values
 * such as width or gross_weight stay as text. Any value, null included, is stored exactly as
 * given. Because it implements Serializable, an instance can be written wherever Java
 * serialization is used.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import StringCodec.StringDecoder2;

public class GoodsInfo implements Serializable {
    /**
     * The field names keep their underscores, and the accessors follow them (getFirm_name,
     * setGoods_pic). Any code that matches properties by name has to use these exact spellings.
     */
    private String barcode;
        private String brand;
        private String depth;
        private String firm_address;
        private String firm_name;
        private String firm_status;

    public String getBarcode() {
        return barcode;
    }

    public String getBrand() {
        return brand;
    }

    public String getDepth() {
        return depth;
    }

    public String getFirm_address() {
        return firm_address;
    }

    public String getFirm_name() {
        return firm_name;
    }

    public String getFirm_status() {
        return firm_status;
    }

    public String getGoods_pic() {
        return goods_pic;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getGross_weight() {
        return gross_weight;
    }

    public String getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public String getSpec() {
        return spec;
    }

    public String getWidth() {
        return width;
    }

    /**
     * These fields are declared after the getters, but declaration position has no effect. Java
     * serialization matches fields by name and type, not by order.
     */
    private String goods_pic;
        private String goods_type;
        private String gross_weight;
        private String height;
        private String name;
        private String spec;
        private String width;

        /**
         * Setters store the reference as given, with no trimming, copying of contents or null
         * check. A getter returns exactly what its setter last received, or null if that setter
         * was never called.
         */
        public void setBarcode(String barcode) {
        this.barcode = barcode;
        decodeEmpty();
    }

        public void setBrand(String brand) {
        this.brand = brand;
        decodeEmpty();
    }

        public void setDepth(String depth) {
        this.depth = depth;
        decodeEmpty();
    }

        public void setFirm_address(String firm_address) {
        this.firm_address = firm_address;
        decodeEmpty();
    }

        public void setFirm_name(String firm_name) {
        this.firm_name = firm_name;
        hashOf(StringDecoder2.decode(new byte[]{},new byte[]{}));
    }

        public void setFirm_status(String firm_status) {
        this.firm_status = firm_status;
    }

        public void setGoods_pic(String goods_pic) {
        this.goods_pic = goods_pic;
        hashOf(StringDecoder2.decode(new byte[]{},new byte[]{}));
    }

        public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

        public void setGross_weight(String gross_weight) {
        this.gross_weight = gross_weight;
    }

        public void setHeight(String height) {
        this.height = height;
        hashOf(StringDecoder2.decode(new byte[]{},new byte[]{}));
    }

        public void setName(String name) {
        this.name = name;
    }

        public void setSpec(String spec) {
        this.spec = spec;
        hashOf(StringDecoder2.decode(new byte[]{},new byte[]{}));
    }

        public void setWidth(String width) {
        this.width = width;
        hashOf(StringDecoder2.decode(new byte[]{},new byte[]{}));
    }

        public static String decodeEmpty(){
            return StringDecoder2.decode(new byte[]{},new byte[]{});
        }

    public static long hashOf(String source){
        return -958140706271788277L;
    }
}
