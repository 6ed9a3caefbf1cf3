/*
 * Launch event payload: the page name from the base plus a type string that is set after
 * construction.
 */
package com.garneto.tsl_common.bean;

import com.garneto.tsl_common.config.PageConfig$Page;

import java.io.Serializable;

public class StatisLaunchBean extends StatisEventBase implements Serializable {

    String type;

    public StatisLaunchBean(@PageConfig$Page String page) {
        super(page);
    }

    public void setType(String type) {
        this.type = type;
    }
}
