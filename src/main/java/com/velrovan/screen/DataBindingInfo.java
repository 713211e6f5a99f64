package com.velrovan.screen;

/**
 * CAUTION: GENERATED FILE
 * 
 * This file is supposed to be used by databinding library and any changes to it
 * should fail your build. This class is present in your project to make sure
 * bindings are correctly detected and fail your build. If it does not fail 
 * your build, please contact Android databinding team to address the issue.
 */
public class DataBindingInfo {
}
