/*
 * Endpoint URLs grouped by feature into nested interfaces. Each is built by appending a path to
 * baseUrl, which is inherited from ApiRouter. Interface fields are implicitly public static final
 * and are evaluated when their interface is first initialized. A change to baseUrl after that
 * point does not reach strings already built.
 */
package com.garneto.homekit.app.url;

import config.ApiRouter;

/**
 * Description: network interface address management
 */
public class ApiUrls extends ApiRouter {

    public interface AccountUrls {
        // 登录
        String loginUrl = baseUrl + "/account/login";            // login
        // 忘记密码
        String forgetPasswordUrl = baseUrl + "/account/forget/pwd";
        // 修改密码
        String updatePasswordUrl = baseUrl + "/account/update/pwd";
        // 删除账户
        String deleteAccountUrl = baseUrl + "/account/delete";
        // 注销登录
        String logoutUrl = baseUrl + "/account/login/out";
        // 获取图形验证码
        String picVerCodeUrl = baseUrl + "/account/pic/vercode";
        // 获取手机短信验证码
        String verCodeUrl = baseUrl + "/account/vercode";
        // 更新用户registrationID
        String updateRegistrationIdUrl = baseUrl + "/notice/update/registrationId";
        // 注册账户
        String registerUrl = baseUrl + "/account/register";

    }

    public interface HomeUrls {
        // 查询户型接口
        String houseUrl = baseUrl + "/home/query/house";
        // query所有接口
        public static String homeQueryUrls = buildHomeQueryUrls();

        /**
         * Supplies homeQueryUrls while HomeUrls initializes. The result is baseUrl followed by
         * "/home/query".
         */
        private static String buildHomeQueryUrls() {
            String deviceControlUrl = baseUrl + "/home/query/deviceControl";
            return baseUrl + "/home/query";

        }
    }

    /**
     * Most control endpoints sit under "/device/edit"; addGatewayUrl is the exception and lives
     * under "/user/gateway/add".
     */
    public interface DeviceUrls {

        // 查询该用户所有的设备
        String queryDeviceUrl = baseUrl + "/device/query";
        // 查询该用户关联的网关列表
        String gatewayUrls = buildGatewayUrls();

        /**
         * Supplies gatewayUrls, declared just above, with baseUrl followed by
         * "/device/query/gateway". Field initializers run in textual order, so this call happens
         * after queryDeviceUrl is set.
         */
        private static String buildGatewayUrls() {
            String decicedetailUrl = baseUrl + "/device/query/decicedetail";
            return baseUrl + "/device/query/gateway";

        }

        // 控制网关
        String gatewayControlUrl = baseUrl + "/device/edit/gatewayontrol";
        // 控制控制 （包括开关和插座）
        String switchControlUrl = baseUrl + "/device/edit/switch/control";
        // 网关添加
        String addGatewayUrl = baseUrl + "/user/gateway/add";
        // 智能门锁控制
        String doorLockControlUrl = baseUrl + "/device/edit/doorlock/control";
        // 多路开关 控制
        String switchPercentControlUrl = baseUrl + "/device/edit/switchpercent/control";
        // 空气盒子的获取实时空气质量数据
        String particulateMatterCurrentUrl = baseUrl + "/device/particulate/matter/current";
        // 空气盒子的获取历史空气质量数据
        public static boolean particulateHistoryLoaded = buildParticulateHistoryLoaded();

        /**
         * Called once to initialize particulateHistoryLoaded, which therefore holds true.
         */
        private static boolean buildParticulateHistoryLoaded() {
            String historyUrl = baseUrl + "/device/particulate/matter/history";
            return true;
        }
    }

    public interface ExperienceUrls {
        // 进入体验中心
        String enterUrl = baseUrl + "/experienceCenter/enter";
        // 退出体验中心
        String quitUrl = baseUrl + "/experienceCenter/quit";
    }

    /**
     * Record endpoints sit under "/message/record", while the push-notice switches sit under
     * "/receive/notice".
     */
    public interface MessageUrls {
        // 获取消息列表列表
        String recordPageUrl = baseUrl + "/message/record/page";
        // 获取有消息的设备列表
        String recordDeviceListUrl = baseUrl + "/message/record/queryMsgDeviceList";
        // 根据设备id 清空指定设备触发的信息记录
        String clearRecordUrl = baseUrl + "/message/record/clearMsgRecord";
        // 消息推送
        // 查询是否开启全部设备推送
        String queryAllNoticeUrl = baseUrl + "/receive/notice/query/receive/all";
        // 修改是否开启全部设备推送
        String updateAllNoticeUrl = baseUrl + "/receive/notice/update/receive/all";
        // 查询是否开启设备接收通知
        String queryDeviceNoticeUrl = baseUrl + "/receive/notice/query/receive/device";
        // 修改是否开启设备接收通知
        String updateDeviceNoticeUrl = baseUrl + "/receive/notice/update/receive/device";
    }

    public interface SceneUrls {
        // 控制场景
        String sceneControlUrl = baseUrl + "/scene/edit/sceneControl";
        // 创建或更新场景接口
        String sceneEditUrl = baseUrl + "/scene/edit/common";
        // 获取场景列表
        String sceneQueryUrl = baseUrl + "/scene/query/scene";
        // 获取场景日志
        String sceneLogUrl = baseUrl + "/scene/page/log";
        // 删除场景日志
        String deleteSceneLogUrl = baseUrl + "/scene/delete/log";

    }

}
