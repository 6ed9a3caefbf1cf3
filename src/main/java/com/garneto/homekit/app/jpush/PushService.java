/*
 * Adds nothing to JPush's JCommonService; every behavior comes from that base class.
 */
package com.garneto.homekit.app.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
