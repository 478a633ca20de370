/*
 * Expression node holding a constant string. Evaluating it returns that string regardless of the
 * view data, rendering wraps it in single quotes, and its reported type is STRING.
 */
package com.bytedance.adsdk.expression.node;

import com.bytedance.adsdk.expression.engine.node.ExpressionNode;
import com.bytedance.adsdk.expression.engine.type.ExpressionType;
import com.bytedance.adsdk.expression.engine.type.NodeType;

import java.util.Map;

import org.json.JSONObject;

/**
 * 文字表达式节点。代表表达式中的一个常量值。
 */
public class LiteralNode implements ExpressionNode {

    /**
     * 文字值
     */
    private final String value;

    public LiteralNode(String value) {
        this.value = value;
    }
    @Override
    public Object evaluate(Map<String, JSONObject> viewObjects) {
        // viewObjects is ignored, so evaluation works even when it is null or empty.
        return value;
    }

    @Override
    public String render() {
        // No escaping is applied: a value of abc renders as 'abc', and any quote inside the value
        // appears as-is.
        return "'" + value + "'";
    }

    @Override
    public String toString() {
        // Delegates to render, so logging a node shows the same quoted form.
        return render();
    }

    @Override
    public ExpressionType getType() {
        return NodeType.STRING;
    }
}
