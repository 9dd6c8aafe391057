/*
 * Captures the generic type ListJsonBean<List<Evaluation>> so the JSON parser in
 * EvaluationListCallback builds Evaluation elements; it keeps that callback as a field.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.Evaluation;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class EvaluationListTypeToken extends TypeToken<ListJsonBean<List<Evaluation>>> {
    final EvaluationListCallback callback;

    EvaluationListTypeToken(EvaluationListCallback callback) {
        this.callback = callback;
    }
}
