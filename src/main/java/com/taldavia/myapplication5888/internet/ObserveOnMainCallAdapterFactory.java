package com.taldavia.myapplication5888.internet;

import b.b.H;

import i.a.K;
import i.a.l_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import v.b_2;
import v.c_2;
import v.x_2;

/**
 * This wraps the adapter that follows it for l_2 return types and changes only the l_2 object it
 * returns.
 */
public class ObserveOnMainCallAdapterFactory extends c_2.a_2 {
    public final K scheduler;

    public ObserveOnMainCallAdapterFactory(K scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public c_2<?, ?> get(@H Type returnType, @H Annotation[] annotations, @H x_2 retrofit) {
        // 获取原始类型
        Class<?> rawType = getRawType(returnType);
        // 返回值必须是 Observable
        if (rawType != l_2.class) {
            // Any raw return type other than l_2 gets null from this factory.
            return null;
        }

        // 委托给下一个 CallAdapter
        final c_2<Object, Object> delegate =
                (c_2<Object, Object>) retrofit.a(this, returnType, annotations);

        return new c_2<Object, Object>() {
            @Override
            public Type responseType() {
                // The response type is taken from the delegate, so body conversion is unchanged.
                return delegate.responseType();
            }

            @Override
            public Object adapt(@H b_2<Object> call) {
                // This cast holds because the raw-type check above only lets l_2 return types
                // through.
                return ((l_2<?>) delegate.adapt(call)).a(i.a.a.b.b_2.a());
            }
        };
    }
}
