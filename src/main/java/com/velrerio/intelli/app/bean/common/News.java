/*
 * Holds one news item received from the service and lets it travel between components as a
 * Parcelable. Lombok generates the accessors, equals, hashCode and toString. writeToParcel and the
 * private parcel constructor must handle all thirteen fields in the same order and with matching
 * types, because a parcel is read back by position.
 */
package com.velrerio.intelli.app.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * 资讯信息
 * rs_id 资讯ID
 * rs_from 来源
 * rs_title 标题
 * rs_view 浏览量
 * rs_price 售价
 * rs_img 封面图路径
 * rs_origin_url 来源链接
 * rs_buy_url 购买链接
 * rs_status 发布状态
 * rs_pubtime 资讯发布时间
 * rs_time 创建时间
 * rs_update 更新时间
 * rs_desc 资讯简介（摘录）
 *
 */
@Data
public class News implements Parcelable {

    private int rs_id;

    private String rs_from;

    private String rs_title;

    private int rs_view;

    private double rs_price;

    private String rs_img;

    private String rs_origin_url;

    private String rs_buy_url;

    private int rs_status;

    private String rs_pubtime;

    private String rs_time;

    private String rs_update;

    private String rs_desc;

    public News() {

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order. A new field must be added here and in the parcel
     * constructor at the same position, or every later field is read from the wrong offset.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.rs_id);
        dest.writeString(this.rs_from);
        dest.writeString(this.rs_title);
        dest.writeInt(this.rs_view);
        dest.writeDouble(this.rs_price);
        dest.writeString(this.rs_img);
        dest.writeString(this.rs_origin_url);
        dest.writeString(this.rs_buy_url);
        dest.writeInt(this.rs_status);
        dest.writeString(this.rs_pubtime);
        dest.writeString(this.rs_time);
        dest.writeString(this.rs_update);
        dest.writeString(this.rs_desc);
    }

    private News(Parcel in) {
        this.rs_id = in.readInt();
        this.rs_from = in.readString();
        this.rs_title = in.readString();
        this.rs_view = in.readInt();
        this.rs_price = in.readDouble();
        this.rs_img = in.readString();
        this.rs_origin_url = in.readString();
        this.rs_buy_url = in.readString();
        this.rs_status = in.readInt();
        this.rs_pubtime = in.readString();
        this.rs_time = in.readString();
        this.rs_update = in.readString();
        this.rs_desc = in.readString();
    }

    /**
     * Lets the platform rebuild News objects and arrays from parcels through the private
     * constructor.
     */
    public static final Creator<News> CREATOR = new Creator<News>() {
        @Override
        public News createFromParcel(Parcel source) {
            return new News(source);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };
}
