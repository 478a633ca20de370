/*
 * Resolves a dotted variable path such as user.children[0].name against the JSONObject stored
 * under "default_key" in the view map. evaluate calls lookup, which splits the path on dots.
 * resolveSegment then walks one segment per recursive call, optionally indexing into a JSONArray
 * when a segment has brackets. An intermediate value that is a String is parsed as a JSON object
 * so that the walk can continue into it. A missing key, non-object intermediate or JSON null ends
 * as a Java null.
 */
package com.bytedance.adsdk.expression.node;

import android.text.TextUtils;

import com.bytedance.adsdk.expression.engine.node.ExpressionNode;
import com.bytedance.adsdk.expression.engine.type.ExpressionType;
import com.bytedance.adsdk.expression.engine.type.NodeType;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 变量节点。它表示表达式中的一个变量，用于在执行时查找相应的值。
 */
public class VariableNode implements ExpressionNode {

    /**
     * 变量路径，比如 xxx.bbb.ccc
     */
    private final String path;

    public VariableNode(String path) {
        this.path = path;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> viewObjects) {
        // A null or empty map short-circuits; a non-empty map lacking "default_key" also yields
        // null, because resolveSegment receives a null object.
        if (viewObjects == null || viewObjects.size() <= 0) {
            return null;
        }

        Object obj = lookup(path, viewObjects.get("default_key"));
        // JSONObject.NULL is converted to null so callers see one absent-value marker.
        if (obj == JSONObject.NULL) {
            return null;
        }

        return obj;
    }

    @Override
    public String toString() {
        return "VariableNode [literals=" + path + "]";
    }

    @Override
    public ExpressionType getType() {
        return NodeType.VARIABLE;
    }

    /**
     * 解析变量，支持类似user.name、user.children[0]这样的类型
     *
     * @param varName  变量名称
     * @param viewObjs view组件的json数据
     * @return 查到的值；中间节点为String时按JSON解析后继续查找，解析失败则返回该String。
     */
    public Object lookup(String varName, JSONObject viewObjs) {
        if (TextUtils.isEmpty(varName)) {
            return null;
        }

        // The split uses a regex-escaped dot, and trailing empty segments are dropped, so "a.b."
        // resolves like "a.b".
        String[] keyArray = varName.split("\\.");
        return resolveSegment(keyArray, 0, viewObjs);
    }

    private Object resolveSegment(String[] keys, int index, JSONObject current) {
        // Base guard for the recursion: past the last key, or with no object to read from, the
        // result is null.
        if (keys == null || keys.length <= 0 || index >= keys.length || current == null) {
            return null;
        }

        String segment = keys[index];
        Object result;

        //名称，可能包含索引
        int bracketOpen = segment.indexOf("[");
        int bracketClose = segment.indexOf("]");

        // Only the first '[' and first ']' are examined, so "list[1][2]" reads list[1] and ignores
        // [2]. For "[0]" the array name is the empty key.
        if (bracketOpen >= 0 && bracketClose >= 0 && bracketOpen <= bracketClose) {
            String arrayName = segment.substring(0, bracketOpen);
            String indexStr = segment.substring(bracketOpen + 1, bracketClose);
            int arrayIndex;
            try {
                // A non-numeric index is logged and resolves to null; an index outside the array
                // yields null from opt.
                arrayIndex = Integer.parseInt(indexStr);
            } catch (NumberFormatException e) {
                LogUtils.logException(e);
                return null;
            }

            Object obj = current.opt(arrayName);
            if (obj instanceof JSONArray) {
                result = ((JSONArray) obj).opt(arrayIndex);
            } else {
                result = null;
            }
        } else {
            result = current.opt(segment);
        }

        //最后一个节点
        if (index == keys.length - 1) {
            return result;
        }

        // A string is parsed as JSON before continuing: with {"a":"{\"b\":1}"}, the path a.b gives
        // 1.
        if (result instanceof String) {
            try {
                JSONObject newObj = new JSONObject((String) result);
                return resolveSegment(keys, index + 1, newObj);
            } catch (JSONException e) {
                LogUtils.logException(e);
                return result;
            }
        } else if (result instanceof JSONObject) {
            return resolveSegment(keys, index + 1, (JSONObject) result);
        }

        // An intermediate value that is neither a String nor a JSONObject, such as a number, array
        // or null, stops the walk with null.
        return null;
    }

    @Override
    public String render() {
        // Renders the bare path, unquoted, which distinguishes a variable from a LiteralNode's
        // quoted form.
        return path;
    }

}
