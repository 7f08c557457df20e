package com.zallalio.fbagame.model;

import java.util.List;

/**
 * Response of api/golden: the cheats of one game.
 */
public class CheatsInfo extends BaseBean {
    private List<CheatsBean> data;

    public List<CheatsBean> getData() {
        return data;
    }

    public void setData(List<CheatsBean> data) {
        this.data = data;
    }
}
