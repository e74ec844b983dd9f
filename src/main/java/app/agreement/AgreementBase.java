package app.agreement;

/**
 协议信息抽象
 */
public abstract class AgreementBase {
}
