package app.agreement;

/**
 协议宿主显示对象接口
 */
public interface AgreementHost {
}
