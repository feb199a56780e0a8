package com.pelbetro.assetsmanage.ui.login.viewmodel
