package com.valmefen.library.openid.room

import androidx.room.Dao

/**
 * Data access of the OpenIdToken table (room-compiler writes its implementation).
 */
@Dao
interface IdTokenDao
