package app.stats.api;

import java.util.Map;

import n.k0.c;
import n.k0.d;
import n.k0.e_2;
import n.k0.l_2;
import n.k0.p;

/**
 * Endpoints of the statistics server. The two record calls send their map as form fields, not as a
 * JSON body.
 */
public interface StatApi {

    /**
     * 获取配置
     *
     * @param paras 路径参数
     */
    @e_2("a/conf/{paras}")
    n.d<String> getConfig(@p("paras") String paras);

    /**
     * 添加访问记录
     *
     * @param paras 此参数要放入FormData表单形式
     */
    @d
    @l_2("stat/addVisitRecord")
    n.d<String> addVisitRecord(@c Map<String, Object> paras);

    /**
     * 添加事件记录
     *
     * @param paras 此参数要放入FormData表单形式
     */
    @d
    @l_2("stat/addEventRecord")
    n.d<String> addEventRecord(@c Map<String, Object> paras);
}
