/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package com.app.djartisan.ui.work.bean

class GoodsChangeBean
