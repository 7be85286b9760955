package com.pelmevex.app189411.datas;

/**
 * Vendor push payload: message id, the extras naming what to open, and the vendor type.
 */
public class HuaWeiData {
    private String msg_id;
    private NExtrasBean n_extras;
    private int rom_type;

    public String getMsg_id() {
        return msg_id;
    }

    public NExtrasBean getN_extras() {
        return n_extras;
    }

    public int getRom_type() {
        return rom_type;
    }

    public static class NExtrasBean {
        private String type;
        private String id;

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }
    }
}
