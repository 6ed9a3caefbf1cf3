/*
 * Groups a customer flag string ("cuf") with a list of DefinedContentBean entries ("tc") for Gson;
 * the list stays null, and so is left out of Gson output, until assigned.
 */
package com.welvilio.agent.android.business.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DefinedInfoBean {// 用户自定义
    // 客户自定义标示
    @SerializedName("cuf")
    public String mCustomerUniqueFlag;
    // 自定义业务内容
    @SerializedName("tc")
    public List<DefinedContentBean> mDefinedContentBeans;

    @Override
    public String toString() {
        return "DefinedInfoBean{" +
                "mCustomerUniqueFlag='" + mCustomerUniqueFlag + '\'' +
                ", mDefinedContentBeans=" + mDefinedContentBeans +
                '}';
    }
}
