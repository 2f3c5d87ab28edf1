package com.calbevex.simpletools.common;

/**
 * 入口界面的基类
 */
public class BaseEntranceActivity extends BaseActivity {
}
