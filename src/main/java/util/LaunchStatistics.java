/*
 * Builds a launch statistics bean with action "launch" for the main page, typed "cold" or "hot"
 * from the flag; any exception while building it is caught and logged as an error.
 */
package util;

import app.support.AppLogger;

import com.garneto.tsl_common.bean.StatisBean;
import com.garneto.tsl_common.bean.StatisLaunchBean;

public class LaunchStatistics {

    public static void reportLaunch(boolean cold) {
        try {
            StatisBean<StatisLaunchBean> bean = new StatisBean<>();
            bean.setAction("launch");
            StatisLaunchBean launchBean = new StatisLaunchBean("mainPage");

            if (cold) {
                launchBean.setType("cold");
            } else {
                launchBean.setType("hot");
            }
            bean.setData(launchBean);

        } catch (Exception e) {
            AppLogger.error("StatisUtil", "lunch" + e.toString());
        }
    }
}
