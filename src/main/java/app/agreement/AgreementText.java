/*
 * Holds every text, colour, size and style value that AgreementDialog reads when show() runs, as
 * public mutable fields with defaults; only the title is set through the constructor. In the
 * dialog, padding is the card's top and bottom padding and the buttons' inner padding, margin is
 * the card's left and right padding, and spacing is the gap between rows. The dialog links only
 * those passages of contentText that equal its title constants.
 */
package app.agreement;

/**
 协议文本类.
 */
public class AgreementText {
    /**
     * 协议标题
     */
    public String titleText = "温馨提示";

    /**
     * 提示信息
     */
    public String contentText = "亲爱的用户，欢迎使用本软件!!!\n" +
            "为了保护您的隐私和个人信息，\n" +
            "在您使用本软件前请认真阅读\n" +
            "《隐私政策》和《用户协议》，\n" +
            "在您同意并接受这些条款后\n" +
            "方可使用本软件，谢谢。";

    /**
     * “不同意”按钮标题
     */
    public String disagreeText = "不同意并退出App";
    /**
     * "同意"按钮标题
     */
    public String agreeText = "同意";
    /**
     * 标题字体颜色
     */
    public int titleColor = 0xFFFF8800;
    /**
     * 标题字号
     */
    public int titleSize = 8;
    /**
     * 文本字体颜色
     */
    public int textColor = 0xFF000000;
    /**
     * 文本内容字体颜色
     */
    public int contentColor = 0xFF000000;
    /**
     * 按钮字体颜色
     */
    public int buttonColor = 0xFF777777;
    /**
     * 白色
     */
    public int whiteColor = 0xFFFFFFFF;
    /**
     * 青绿色
     */
    public int tealColor = 0xFF44D7B6;
    /**
     * 透明
     */
    public int transparentColor = 0x00000000;
    /**
     * 警告色
     */
    public int warningColor = 0xFFFF0000;
    /**
     * 控件之间的间隔距离
     */
    public int padding = 16;
    /**
     * 内容左右边距
     */
    public int margin = 20;
    /**
     * 间距
     */
    public int spacing = 16;
    /**
     * 小字号
     */
    public int smallTextSize = 24;
    /**
     * 大字号
     */
    public int largeTextSize = 27;
    /**
     * 样式
     */
    public int style = 0;

    /**
     * 构造方法
     *
     * @param titleText 协议标题
     */
    public AgreementText(String titleText) {
        this.titleText = titleText;
    }
}
