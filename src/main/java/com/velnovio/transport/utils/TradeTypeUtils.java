package com.velnovio.transport.utils;

import com.velnovio.transport.app.AppApplication;
import com.velnovio.transport.entity.DictionaryTree;

import java.util.List;

/**
 * Looks up the caption of a trade type (抢单, 竞价, ...) in the cached dictionary.
 */
public class TradeTypeUtils {

    /**
     * 交易类型
     * @param code 交易类型code
     * @return the caption, or "" when the dictionary is not cached or has no such code
     */
    public static String findTradeTypeValue(String code) {
        List<DictionaryTree> tradeTypeData = AppApplication.dictionaryCache.get("matching.bidding.trade_type");
        if (null != tradeTypeData) {
            for (DictionaryTree bean : tradeTypeData) {
                if (null != bean && bean.getKey().equals(code)) {
                    return bean.getValue();
                }
            }
        }
        return "";
    }
}
