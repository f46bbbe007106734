package com.lanrolin.business.ui.login

import androidx.appcompat.app.AppCompatActivity

/** The login screen; none of its code is in this project. */
class LoginActivity : AppCompatActivity()
