package com.zenreria.zdzq.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the screens: inflates the screen's binding VB through its static inflate(LayoutInflater),
 * sets it as the content and then runs the hooks init(), initViews(), initContent() and
 * onPostInit() in that order; a screen overrides the one it needs.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB binding;
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = inflateBinding();
        setContentView(binding.getRoot());
        init();
        initViews();
        initContent();
        onPostInit();
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding() {
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            return (VB) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
    }

    protected void init() {
    }

    protected void initViews() {
    }

    protected void initContent() {
    }

    protected void onPostInit() {
    }

    protected void onStopped() {
    }

    @Override
    protected void onStop() {
        super.onStop();
        onStopped();
    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Marks the view (an input) with the tip and tells it in a toast. */
    protected void showErrorTip(View view, String tip) {
        if (view instanceof TextView) {
            ((TextView) view).setError(tip);
            view.requestFocus();
        }
        showToast(tip);
    }

    /** No screen shows a loading indicator of the base's; the call is kept for the screens. */
    protected void hideLoading() {
    }
}
