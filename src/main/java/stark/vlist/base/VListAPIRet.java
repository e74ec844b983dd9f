/*
 * Gson target for the list response. code tells the outcome, message carries text and data.list
 * holds the items. VListVM posts data.list only when code is 0.
 */
package stark.vlist.base;

import java.util.List;

/**
 * 获取视觉列表API返回值封装
 */
public class VListAPIRet {
    public int code;
    public String message;
    public VListRet data;

    @Override
    public String toString() {
        return "VListAPIRet{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public static class VListRet {
        public List<VListModel> list;
    }

}
