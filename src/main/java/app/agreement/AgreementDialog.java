package app.agreement;

/**
 协议文本生成类.
 */
public class AgreementDialog extends AgreementBase {
}
