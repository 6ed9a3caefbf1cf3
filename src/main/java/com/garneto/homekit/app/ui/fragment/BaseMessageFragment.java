/*
 * Abstract base for fragments that handle MessageBean messages: subclasses supply both handlers,
 * while isAccepted passes every message except those with attrId "1" whose value is not "0".
 */
package com.garneto.homekit.app.ui.fragment;

import com.garneto.homekit.app.jpush.MessageBean;
import com.garneto.tsl_common.base.BaseFragment;

public abstract class BaseMessageFragment extends BaseFragment {

    public boolean isAccepted(MessageBean messageBean) {
        if (messageBean == null)
            return true;
        // A null message counts as accepted. For example attrId "1" with value "5" gives false,
        // and any other attrId, including null, gives true.
        String attrId = messageBean.getAttrId();
        // 属性1时仅接受值为0的消息
        if ("1".equals(attrId)) {
            String attrValue = messageBean.getAttrValue();
            return "0".equals(attrValue);
        }
        return true;
    }

    public abstract void handleMessage(MessageBean messageBean);

    public abstract void handleStatusMessage(MessageBean messageBean);
}
