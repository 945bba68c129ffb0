/*
 * Empty package-private class with no fields or methods.
 */
package com.baidu.tiny.plugin;

class PluginPlaceholder {}
