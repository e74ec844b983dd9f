// Stand-in for the vendor's loading-dialog request bean (stark.common.basic.bean.DialogBean): whether the
// loading dialog shows, and its message.
package stark.common.basic.bean;

public class DialogBean {

    private boolean show;
    private String msg;

    public DialogBean() {
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
