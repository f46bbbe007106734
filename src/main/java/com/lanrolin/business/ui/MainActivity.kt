package com.lanrolin.business.ui

import androidx.appcompat.app.AppCompatActivity

/** The home screen; none of its code is in this project. */
class MainActivity : AppCompatActivity()
