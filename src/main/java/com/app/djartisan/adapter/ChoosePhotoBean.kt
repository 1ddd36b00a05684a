/*
 * Holds one photo group's name, counts and limits, plus the AlbumController that shows its photos.
 */
package com.app.djartisan.adapter

import com.soltatro.framework.album.AlbumController

data class ChoosePhotoBean(var name: String, var number:Int=0, var max:Int,var min:Int ,var ac:AlbumController) {
    override fun toString(): String {
        return "ItemChoosePhotoBean(name=$name, number=$number, max=$max, min=$min, ac=$ac)"
    }


}
