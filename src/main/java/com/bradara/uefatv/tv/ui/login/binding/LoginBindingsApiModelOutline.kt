package com.bradara.uefatv.tv.ui.login.binding
