/*
 * Holds one page of a paged list: page number, page size, total count and items.
 */
package com.velrerio.intelli.app.bean.common;

import java.util.List;

import lombok.Data;

/**
 * 列表信息中page实体类
 */
@Data
public class Page<T> {

    private int page_no;

    private int page_size;

    private int total_cnt;

    private List<T> result;
}
