// Stand-in for the binding mapper of the library module com.chad.library (data binding, not served). That
// module's layouts are not part of this app, so like the base adapters' mapper it maps nothing.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
