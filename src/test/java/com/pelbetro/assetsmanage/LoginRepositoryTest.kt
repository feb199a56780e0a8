package com.pelbetro.assetsmanage

import com.google.gson.Gson
import com.pelbetro.assetsmanage.bean.Login
import com.pelbetro.assetsmanage.ui.login.repository.LoginRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginRepositoryTest {
    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun rightPasswordGivesTokenAndUser_wrongGivesMessage() = runBlocking {
        val ok = LoginRepository.login("13800000001", "123456")
        assertEquals(200, ok.code)
        val login = Gson().fromJson(Gson().toJson(ok.result), Login::class.java)
        assertTrue(login.token.isNotEmpty())
        assertEquals("13800000001", login.userInfo.phone)

        val wrong = LoginRepository.login("13800000001", "654321")
        assertFalse(wrong.success)
        assertEquals("账号或密码错误", wrong.message)
    }
}
