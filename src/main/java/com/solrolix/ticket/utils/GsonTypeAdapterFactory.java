/*
 * Wraps every type Gson asks for in an adapter that writes through Gson's normal adapter unchanged
 * but makes reading lenient. When the normal adapter throws while reading, the wrapper reads and
 * drops the remaining tokens of the broken value and returns null for it. This lets the
 * surrounding object or array go on parsing.
 */
package com.solrolix.ticket.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 *
 * 此类作用：
 * 1、外部传入了一个泛型T，我们知道，最终的JSON对象解析是采用Gson完成的，
 * 而Gson正是通过TypeAdapter这个关键类完成的，
 * 那么我们通过getDelegateAdapter方法来让我们自定义的GsonTypeAdapterFactory可以间接去找到与此类型相匹配的其中的一个TypeAdapter，
 * (因为Gson内部有几种默认的TypeAdapter，比如ReflectiveTypeAdapterFactory、MapTypeAdapterFactory)，
 * 这之前准备工作做完。
 *
 * 2、下面就到了关键的一步：我们得到了一个TypeAdapter（注意此TypeAdapter是Gson的），
 * 而create方法的作用是期望返回一个我们自定义的TypeAdapter，
 * 那么自然的，我们就需要定义自己的TypeAdapter，这个自定义的TypeAdapter依赖于Gson中原有的那个TypeAdapter，
 * 所以这里我把Gson原有的TypeAdapter对象一并传递了过去。
 * */
public class GsonTypeAdapterFactory  implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // getDelegateAdapter skips this factory and returns the next matching adapter; asking
        // gson.getAdapter here would hand back this wrapper again.
        final TypeAdapter<T> delegateAdapter = gson.getDelegateAdapter(this, typeToken);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegateAdapter.write(out, value);
            }
            @Override
            public T read(JsonReader in) throws IOException {
                try {//如果解析失败，则进入catch块中，consumeAll方法是我们自己写的一个处理机制，以保证当数据解析失败后下一份数据的正确解析
                    return delegateAdapter.read(in);
                } catch (Throwable e) {
                    consumeAll(in);
                    // The caller stores null in place of the bad field or array element.
                    return null;
                }
            }
            // Consumes tokens by type: one whole value, an array or object with all its elements. It
            // returns at once when the current array or object has no more elements.
            private void consumeAll(JsonReader in) throws IOException {
                // At the end of an object or array nothing is read, so the closing bracket is left
                // for the enclosing reader.
                if(!in.hasNext()) return;
                JsonToken token = in.peek();
                if(token == JsonToken.STRING) {
                    in.nextString();
                } else if (token == JsonToken.BEGIN_ARRAY) {
                    in.beginArray();
                    while (in.hasNext()) consumeAll(in);
                    in.endArray();
                } else if(token == JsonToken.BEGIN_OBJECT) {
                    in.beginObject();
                    while (in.hasNext()) consumeAll(in);
                    in.endObject();
                } else if(token == JsonToken.END_ARRAY) {
                    in.endArray();
                } else if(token == JsonToken.END_OBJECT) {
                    in.endObject();
                } else if(token == JsonToken.NUMBER) {
                    // Numbers are read as strings, so a number of any size or form is consumed
                    // without a conversion failure.
                    in.nextString();
                } else if(token == JsonToken.BOOLEAN) {
                    in.nextBoolean();
                } else if(token == JsonToken.NAME) {
                    // After the field name, the field's value is also consumed, so that the whole
                    // pair is dropped.
                    in.nextName();
                    consumeAll(in);
                } else if(token == JsonToken.NULL) {
                    in.nextNull();
                }
            }
        };
    }
}
