package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Goods on the app's server: search, favourites, the auto-send queue.
 */
public class GoodsService extends BaseService {

    private static GoodsService instance;

    private GoodsService(Context context) {
        super(context);
    }

    public static synchronized GoodsService getInstance(Context context) {
        if (instance == null) {
            instance = new GoodsService(context);
        }
        return instance;
    }

    // search and detail

    /**
     * type: 11 Taobao, 12 Tmall, 21 JD, 31 Pinduoduo; sort: "" (the server's order), commission,
     * coupon_price or volume, order: desc or asc; 10 a page, from 1.
     */
    public void searchGoods(String keyword, String type, String sort, String order, int page, OnLoadListener<HashMap> listener) {
        post("/api/goods/search", listener, "keyword", keyword, "type", type, "sort", sort, "order", order, "page", page);
    }

    /**
     * Turns the favourite of the goods on or off; data.is_collection is the new state.
     */
    public void collection(String goodsId, OnLoadListener<HashMap> listener) {
        post("/api/goods/collection", listener, "goods_id", goodsId);
    }

    // share

    /**
     * mode: paidui (queue at the end), chadui (queue at the front), pyq (moments).
     */
    public void autoSend(String mode, String goodsId, OnLoadListener<HashMap> listener) {
        post("/api/goods/auto_send", listener, "mode", mode, "goods_id", goodsId);
    }

}
