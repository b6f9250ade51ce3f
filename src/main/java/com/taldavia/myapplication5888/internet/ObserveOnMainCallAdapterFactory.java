package com.taldavia.myapplication5888.internet;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * This wraps the adapter that follows it for Observable return types and changes only the Observable object it
 * returns.
 */
public class ObserveOnMainCallAdapterFactory extends CallAdapter.Factory {
    public final Scheduler scheduler;

    public ObserveOnMainCallAdapterFactory(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // 获取原始类型
        Class<?> rawType = getRawType(returnType);
        // 返回值必须是 Observable
        if (rawType != Observable.class) {
            // Any raw return type other than Observable gets null from this factory.
            return null;
        }

        // 委托给下一个 CallAdapter
        final CallAdapter<Object, Object> delegate =
                (CallAdapter<Object, Object>) retrofit.nextCallAdapter(this, returnType, annotations);

        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                // The response type is taken from the delegate, so body conversion is unchanged.
                return delegate.responseType();
            }

            @Override
            public Object adapt(@NonNull Call<Object> call) {
                // This cast holds because the raw-type check above only lets Observable return types
                // through.
                return ((Observable<?>) delegate.adapt(call)).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
